package com.talvario.sdk;

import io.reactivex.Observer;

/** An observer that only wants the values; errors are logged and completion ignored. */
abstract class OnNextObserver implements Observer<Object> {
    @Override
    public void onError(Throwable e) {
        CLog.e("OnNextObserver", "observer error", e);
    }

    @Override
    public void onComplete() {
    }
}
