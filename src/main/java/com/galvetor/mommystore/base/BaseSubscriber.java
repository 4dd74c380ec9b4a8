package com.galvetor.mommystore.base;

import rx.Subscriber;

/**
 * Base of the app's reply subscribers.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
}
