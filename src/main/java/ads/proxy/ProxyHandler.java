/*
 * Routes proxy calls by kind: kind 0 re-dispatches each call reflectively to a b8.q_2 target
 * through that class's loader, while any other kind stores the invoked Method in the i_2 target's
 * field a and returns null.
 */
package ads.proxy;

import com.facebook.ads.internal.dynamicloading.i_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {

    public final int kind;
    public final Object target;

    public ProxyHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxyInstance, Method method, Object[] args) throws Throwable {
        switch (this.kind) {
            case 0:
                // Call the same method as loaded by the target's own class loader
                b8.q_2 proxyHolder = (b8.q_2) this.target;
                ClassLoader classLoader = b8.q_2.class.getClassLoader();
                try {
                    // The method is found again by declaring-class name, method name and parameter
                    // types, so a matching method in a class loaded by another loader is reached;
                    // Class.forName with true also initializes that class.
                    return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(proxyHolder, args);
                } catch (InvocationTargetException e) {
                    Throwable targetException = e.getTargetException();
                    // Rethrowing the cause lets callers see the target method's own exception
                    // rather than the InvocationTargetException wrapper.
                    throw targetException;
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Reflection failed for method " + method, e);
                }
            default:
                // Remember the last called method, except toString
                if (!"toString".equals(method.getName())) {
                    i_2 recorder = (i_2) this.target;
                    recorder.a = method;
                }
                return null;
        }
    }
}
