/*
 * Builds the ViewModel for each screen from one shared Application and one shared repository, so
 * every ViewModel created here goes through the same data layer. getInstance lazily creates a
 * single factory under double-checked locking and fetches the repository from Injection at that
 * point. create then walks a fixed chain of 73 isAssignableFrom tests and constructs the first
 * class that matches, passing both shared objects. A class with no branch falls through to an
 * IllegalArgumentException, so each new ViewModel that should come from this factory needs its own
 * branch.
 */
package com.fenrivo.zhev.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.ui.battery.viewmodel.BatteryOrderDetailViewModel;
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryDetailViewModel;
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryListViewModel;
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryOrderViewModel;
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderDetailViewModel;
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderViewModel;
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryViewModel;
import com.fenrivo.zhev.ui.attention.model.AttentionChargingPileViewModel;
import com.fenrivo.zhev.ui.attention.model.AttentionMotorcycleTypeViewModel;
import com.fenrivo.zhev.ui.attention.model.AttentionShopViewModel;
import com.fenrivo.zhev.ui.attention.model.AttentionViewModel;
import com.fenrivo.zhev.ui.chargingpile.model.ChargingPileViewModel;
import com.fenrivo.zhev.ui.chargingpiledetails.model.ChargingPileDetailsViewModel;
import com.fenrivo.zhev.ui.coupons.model.CouponsViewModel;
import com.fenrivo.zhev.ui.coupons.model.ExpiredCouponViewModel;
import com.fenrivo.zhev.ui.coupons.model.UnusedCouponViewModel;
import com.fenrivo.zhev.ui.coupons.model.UsedCouponViewModel;
import com.fenrivo.zhev.ui.couponsnew.IntegralViewModel;
import com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListBuyCarViewModel;
import com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListViewModel;
import com.fenrivo.zhev.ui.couponsnew.viewmodel.GetCouponViewModel;
import com.fenrivo.zhev.ui.inthecharging.InTheChargingNewViewModel;
import com.fenrivo.zhev.ui.inthecharging.model.InTheChargingViewModel;
import com.fenrivo.zhev.ui.location.model.LocationViewModel;
import com.fenrivo.zhev.ui.login.model.LoginPhoneViewModel;
import com.fenrivo.zhev.ui.login.model.LoginViewModel;
import com.fenrivo.zhev.ui.main.fragment.home.model.HomeBottomViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.CarOrderDetailViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.CarseriesViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.ChooseACarViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.ParamCamparViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.SelectCarViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.HomeViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.HomeNewViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.InformationViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.MyViewModel;
import com.fenrivo.zhev.ui.main.fragment.reuse.model.InformationHomeReuseViewModel;
import com.fenrivo.zhev.ui.main.fragment.reuse.model.InformationReuseViewModel;
import com.fenrivo.zhev.ui.main.fragment.yourcarmore.model.YourCarMoreViewModel;
import com.fenrivo.zhev.ui.main.model.MainViewModel;
import com.fenrivo.zhev.ui.message.model.AllTheNewsViewModel;
import com.fenrivo.zhev.ui.message.model.MessageViewModel;
import com.fenrivo.zhev.ui.mycarsr.model.AddOrUpCarViewModel;
import com.fenrivo.zhev.ui.mycarsr.model.MyCarsrViewModel;
import com.fenrivo.zhev.ui.myservice.model.MyServiceViewModel;
import com.fenrivo.zhev.ui.order.model.ChargeOrderViewModel;
import com.fenrivo.zhev.ui.order.model.OrderViewModel;
import com.fenrivo.zhev.ui.order.model.PrepaidPhoneOrdersViewModel;
import com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel;
import com.fenrivo.zhev.ui.orderlist.OrderListSubViewModel;
import com.fenrivo.zhev.ui.orderlist.OrderNewListViewModel;
import com.fenrivo.zhev.ui.piles.model.PilesNewViewModel;
import com.fenrivo.zhev.ui.piles.model.PilesViewModel;
import com.fenrivo.zhev.ui.scan.model.ScanViewModel;
import com.fenrivo.zhev.ui.search.model.SearchViewModel;
import com.fenrivo.zhev.ui.search.reuse.model.SearchAllViewModel;
import com.fenrivo.zhev.ui.search.reuse.model.SearchForReuseViewModel;
import com.fenrivo.zhev.ui.set.model.AboutUsViewModel;
import com.fenrivo.zhev.ui.set.model.AccountManagementViewModel;
import com.fenrivo.zhev.ui.set.model.BrandListViewModel;
import com.fenrivo.zhev.ui.set.model.CreateTheStoreViewModel;
import com.fenrivo.zhev.ui.set.model.HistorySuggestViewModel;
import com.fenrivo.zhev.ui.set.model.MyStoreViewModel;
import com.fenrivo.zhev.ui.set.model.ServiceViewModel;
import com.fenrivo.zhev.ui.set.model.SetViewModel;
import com.fenrivo.zhev.ui.set.model.ShopSelectViewModel;
import com.fenrivo.zhev.ui.set.model.SuggestViewModel;
import com.fenrivo.zhev.ui.set.model.UpInfoViewModel;
import com.fenrivo.zhev.ui.splash.model.SplashViewModel;
import com.fenrivo.zhev.ui.succeed.model.SucceedViewModel;
import com.fenrivo.zhev.ui.topup.model.TopUpViewModel;
import com.fenrivo.zhev.ui.web.model.WebViewModel;
import com.fenrivo.zhev.xpop.fragment.model.CouponSelectViewModel;

/**
 * Extending NewInstanceFactory lets ViewModelProvider hand each request to create; every branch
 * calls a (Application, repository) constructor instead of the no-argument constructor the base
 * factory would use by reflection.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes the write in getInstance visible to threads that read INSTANCE outside the
     * lock, which the unsynchronized first check relies on.
     */
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Handed to every ViewModel built here; a ViewModel keeps this reference even after
     * destroyInstance lets a new factory be built.
     */
    private final Application mApplication;
    /**
     * Fetched from Injection only when a factory is constructed, so every create call between
     * rebuilds passes this same object.
     */
    private final DemoRepository mRepository;


    /**
     * The application argument is used only on the call that constructs the factory; later calls
     * ignore it and return the existing instance, even if a different Application is passed.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // Fast path with no locking once the factory exists.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // Checked again inside the lock because another thread may have built the factory
                // while this one waited; without it two factories, and two Injection calls, could
                // result.
                if (INSTANCE == null) {
                    // Injection runs inside the lock, so its repository is requested at most once
                    // per factory.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        // The same instance goes to every caller until destroyInstance clears it.
        return INSTANCE;
    }

    /**
     * After this the next getInstance builds a fresh factory and calls Injection again; ViewModels
     * created earlier still hold the previous Application and repository references.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private AppViewModelFactory(Application application, DemoRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * modelClass.isAssignableFrom(X.class) is true when X is modelClass or extends or implements
     * it, so a request is answered by the first listed class that is modelClass or one of its
     * subtypes. The (T) casts are unchecked, but the class that matched is always assignable to
     * modelClass, so the returned object is an instance of what was asked for.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The first branch catches broad requests: asking for a common supertype shared by several
        // listed ViewModels returns a MainViewModel whenever MainViewModel is one of those
        // subtypes, before any later match is tried.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WebViewModel.class)) {
            return (T) new WebViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ScanViewModel.class)) {
            return (T) new ScanViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LocationViewModel.class)) {
            return (T) new LocationViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginPhoneViewModel.class)) {
            return (T) new LoginPhoneViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyViewModel.class)) {
            return (T) new MyViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(LoginViewModel.class)){
            return (T)new LoginViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(ChargingPileViewModel.class)){
            return (T)new ChargingPileViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(SetViewModel.class)){
            return (T)new SetViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(ServiceViewModel.class)){
            return (T)new ServiceViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(AboutUsViewModel.class)){
            return (T)new AboutUsViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(SuggestViewModel.class)){
            return (T)new SuggestViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(MyStoreViewModel.class)){
            return (T)new MyStoreViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CreateTheStoreViewModel.class)){
            return (T)new CreateTheStoreViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(ShopSelectViewModel.class)){
            return (T)new ShopSelectViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(BrandListViewModel.class)){
            return (T)new BrandListViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(AccountManagementViewModel.class)){
            return (T)new AccountManagementViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(HistorySuggestViewModel.class)){
            return (T)new HistorySuggestViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(UpInfoViewModel.class)){
            return (T)new UpInfoViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(AttentionViewModel.class)){
            return (T)new AttentionViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(AttentionChargingPileViewModel.class)){
            return (T)new AttentionChargingPileViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(AttentionMotorcycleTypeViewModel.class)){
            return(T)new AttentionMotorcycleTypeViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(ChargingPileDetailsViewModel.class)){
            return(T)new ChargingPileDetailsViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CouponsViewModel.class)){
            return(T)new CouponsViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(UnusedCouponViewModel.class)){
            return(T)new UnusedCouponViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(UsedCouponViewModel.class)){
            return(T)new UsedCouponViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(ExpiredCouponViewModel.class)){
            return(T)new ExpiredCouponViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(GetCouponViewModel.class)){
            return(T)new GetCouponViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(IntegralViewModel.class)){
            return(T)new IntegralViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CouponListViewModel.class)){
            return(T)new CouponListViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CouponListBuyCarViewModel.class)){
            return(T)new CouponListBuyCarViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(TopUpViewModel.class)){
            return (T)new TopUpViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(OrderViewModel.class)){
            return (T) new OrderViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(MessageViewModel.class)){
            return (T) new MessageViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(AllTheNewsViewModel.class)){
            return (T) new AllTheNewsViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(ChargeOrderViewModel.class)){
            return (T) new ChargeOrderViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(PrepaidPhoneOrdersViewModel.class)){
            return (T) new PrepaidPhoneOrdersViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(PilesViewModel.class)){
            return (T) new PilesViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(InformationViewModel.class)){
            return (T) new InformationViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(ChooseACarViewModel.class)){
            return (T) new ChooseACarViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(InTheChargingViewModel.class)){
            return (T) new InTheChargingViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(InTheChargingNewViewModel.class)){
            return (T) new InTheChargingNewViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(PilesNewViewModel.class)){
            return (T) new PilesNewViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(CouponSelectViewModel.class)){
            return (T) new CouponSelectViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(InformationReuseViewModel.class)){
            return (T) new InformationReuseViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(YourCarMoreViewModel.class)){
            return (T) new YourCarMoreViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(SearchViewModel.class)){
            return (T) new SearchViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(SearchForReuseViewModel.class)){
            return (T) new SearchForReuseViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)){
            return (T) new SplashViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(SearchAllViewModel.class)){
            return (T) new SearchAllViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(InformationHomeReuseViewModel.class)){
            return (T) new InformationHomeReuseViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(HomeBottomViewModel.class)){
            return (T) new HomeBottomViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(HomeNewViewModel.class)){
            return (T) new HomeNewViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(AttentionShopViewModel.class)){
            return (T) new AttentionShopViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(MyServiceViewModel.class)){
            return (T) new MyServiceViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(MyCarsrViewModel.class)){
            return (T) new MyCarsrViewModel(mApplication,mRepository);
        }else if (modelClass.isAssignableFrom(AddOrUpCarViewModel.class)){
            return (T) new AddOrUpCarViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(SucceedViewModel.class)){
            return (T) new SucceedViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(OrderDetailsViewModel.class)){
            return (T) new OrderDetailsViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(OrderNewListViewModel.class)){
            return (T) new OrderNewListViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(OrderListSubViewModel.class)){
            return (T) new OrderListSubViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(SelectCarViewModel.class)){
            return (T) new SelectCarViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(CarseriesViewModel.class)){
            return (T) new CarseriesViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(ParamCamparViewModel.class)){
            return (T) new ParamCamparViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(CarOrderDetailViewModel.class)){
            return (T) new CarOrderDetailViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(BatteryOrderDetailViewModel.class)){
            return (T) new BatteryOrderDetailViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(BuyBatteryDetailViewModel.class)){
            return (T) new BuyBatteryDetailViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(BuyBatteryListViewModel.class)){
            return (T) new BuyBatteryListViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(BuyBatteryOrderViewModel.class)){
            return (T) new BuyBatteryOrderViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(HarvestBatteryOrderDetailViewModel.class)){
            return (T) new HarvestBatteryOrderDetailViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(HarvestBatteryOrderViewModel.class)){
            return (T) new HarvestBatteryOrderViewModel(mApplication,mRepository);
        } else if (modelClass.isAssignableFrom(HarvestBatteryViewModel.class)){
            return (T) new HarvestBatteryViewModel(mApplication,mRepository);
        }


        // Reached when modelClass is not a supertype of any of the 73 listed classes, for example
        // a ViewModel with no branch above; the exception propagates to whoever asked for that
        // ViewModel.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());

    }
}
