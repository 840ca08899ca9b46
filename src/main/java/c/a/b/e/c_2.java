package c.a.b.e;

/** Publishes events to their subscribers. */
public interface c_2 {
    void a(a_2<?> event);
}
