package com.galvetor.mommystore.utils;

import com.galvetor.mommystore.interfaceutils.RxAsyncTask;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs a task's doInIOThread on an IO thread and hands its result to doInUIThread on the main
 * thread. The returned Subscriber can be unsubscribed to drop the result.
 */
public class RxJavaUtils {

    public static <K, V> Subscriber<V> executeAsyncTask(final RxAsyncTask<K, V> task) {
        Subscriber<V> subscriber = new Subscriber<V>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(V v) {
                task.doInUIThread(v);
            }
        };
        Observable.just(task.k)
                .map(new Func1<K, V>() {
                    @Override
                    public V call(K k) {
                        return task.doInIOThread(k);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscriber;
    }
}
