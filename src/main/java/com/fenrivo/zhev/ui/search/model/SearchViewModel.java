/*
 * Adds nothing to BaseViewModel beyond a constructor handing it the application and repository.
 */
package com.fenrivo.zhev.ui.search.model;

import android.app.Application;

import com.fenrivo.zhev.data.DemoRepository;

import me.goldze.mvvm.base.BaseViewModel;

public class SearchViewModel extends BaseViewModel<DemoRepository> {
    public SearchViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }
}
