/*
 * Assembles the shared DemoRepository from a Retrofit-backed HTTP data source and a local data
 * source, each obtained through its getInstance; AppViewModelFactory calls this once for each
 * factory it builds.
 */
package com.fenrivo.zhev.app;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.data.source.http.HttpDataSourceImpl;
import com.fenrivo.zhev.data.source.http.service.DemoApiService;
import com.fenrivo.zhev.data.source.local.LocalDataSourceImpl;
import com.fenrivo.zhev.utils.RetrofitClient;

/**
 * 注入全局的数据仓库
 */
public class Injection {
    public static DemoRepository provideDemoRepository() {
        //网络API服务
        DemoApiService apiService = RetrofitClient.getInstance().create(DemoApiService.class);
        return DemoRepository.getInstance(HttpDataSourceImpl.getInstance(apiService), LocalDataSourceImpl.getInstance());
    }
}
