/*
 * Abstract task holding an input k; subclasses compute a result, then consume it.
 */
package com.galvetor.mommystore.interfaceutils;

public abstract class RxAsyncTask<K, V> {
    public K k;
    public RxAsyncTask(K k) {
        this.k = k;
    }

    public abstract V doInIOThread(K k);

    public abstract void doInUIThread(V V);
}
