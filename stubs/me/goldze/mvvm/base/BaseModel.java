// Stand-in for the me.goldze.mvvm framework (a customised MVVMHabit), written from the app's calls: the
// model a BaseViewModel holds; the view model tells it when it is cleared.
package me.goldze.mvvm.base;

public class BaseModel {
    public void onCleared() {
    }
}
