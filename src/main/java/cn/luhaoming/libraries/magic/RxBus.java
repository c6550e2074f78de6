/*
 * A process-wide event bus: post pushes any object into one serialized PublishSubject, and
 * toObservable filters that stream by class. Subscribers get only the events posted after they
 * subscribe.
 */
package cn.luhaoming.libraries.magic;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }

    public static void dispose(Disposable disposable) {
        // Null or already-disposed subscriptions are ignored.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
