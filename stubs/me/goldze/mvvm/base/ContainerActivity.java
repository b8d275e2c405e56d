// Stand-in for the me.goldze.mvvm framework, written from the app's calls: the activity that hosts the
// fragment named by the extra FRAGMENT ("fragment"), with the extra BUNDLE ("bundle") as its arguments.
package me.goldze.mvvm.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return; // the fragment manager restores the fragment
        String name = getIntent().getStringExtra(FRAGMENT);
        if (name == null) throw new IllegalArgumentException("no fragment named in the extra " + FRAGMENT);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
