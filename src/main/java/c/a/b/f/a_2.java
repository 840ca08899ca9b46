package c.a.b.f;

/** Provides an instance. */
public interface a_2<T> {
    T get();
}
