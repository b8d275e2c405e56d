// Stand-in for the me.goldze.mvvm framework, written from the app's calls: the view model base. It holds
// the model, collects the subscriptions handed to it (doOnSubscribe(this)) and disposes them when cleared,
// and asks its host screen, through UI events, to show/dismiss the loading popup, start screens or finish.
package me.goldze.mvvm.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvm.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver, Consumer<Disposable> {
    protected M model;
    final UIChange uc = new UIChange();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Collects a subscription: used as doOnSubscribe(this). */
    @Override
    public void accept(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void showDialog(String title) {
        send(uc.showDialog, title);
    }

    /** The host screen shows the loading popup, so the context is not kept. */
    public void showDialog(String title, Context context) {
        showDialog(title);
    }

    public void dismissDialog() {
        send(uc.dismissDialog, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        send(uc.startActivity, new Object[]{clz, bundle});
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        send(uc.startContainerActivity, new Object[]{canonicalName, bundle});
    }

    public void finish() {
        send(uc.finish, null);
    }

    private static <T> void send(MutableLiveData<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) model.onCleared();
        disposables.clear();
    }

    /** The UI events a BaseActivity or BaseFragment host observes. */
    static final class UIChange {
        final SingleLiveEvent<String> showDialog = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> dismissDialog = new SingleLiveEvent<>();
        final SingleLiveEvent<Object[]> startActivity = new SingleLiveEvent<>();
        final SingleLiveEvent<Object[]> startContainerActivity = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finish = new SingleLiveEvent<>();
    }
}
