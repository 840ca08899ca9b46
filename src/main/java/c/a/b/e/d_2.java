package c.a.b.e;

import java.util.concurrent.Executor;

/** Subscribes handlers to the events of a type. */
public interface d_2 {
    /** The handler runs on the bus's default executor. */
    <T> void a(Class<T> cls, b_2<? super T> eventHandler);

    <T> void a(Class<T> cls, Executor executor, b_2<? super T> eventHandler);
}
