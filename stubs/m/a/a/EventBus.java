// Stand-in for an obfuscated event bus: d() default bus, a isRegistered, b post, c register, d unregister.
package m.a.a;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus d() {
        return DEFAULT;
    }

    public boolean a(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void c(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void d(Object subscriber) {
        subscribers.remove(subscriber);
    }

    // Calls each @Subscribe method whose one parameter takes the event; MAIN ones on the main thread.
    public void b(Object event) {
        for (Object target : subscribers) {
            for (Method method : target.getClass().getMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || method.getParameterCount() != 1
                        || !method.getParameterTypes()[0].isInstance(event)) continue;
                Runnable call = () -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                };
                if (subscribe.threadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    new Handler(Looper.getMainLooper()).post(call);
                } else {
                    call.run();
                }
            }
        }
    }
}
