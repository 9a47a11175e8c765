// Stands in for gRPC's SharedResourceHolder under its shrunk name vk.b5_2: the one holder (d),
// its entries by key (a) and the executor that destroys released instances (c, made on first
// need).
package vk;

import java.util.IdentityHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class b5_2 {
    public static final b5_2 d = new b5_2();

    public final IdentityHashMap<Object, Object> a = new IdentityHashMap<>();
    public ScheduledExecutorService c;
}
