/*
 * Keeps one lazily created instance, built on the first getInstance call, then reused.
 */
package app.util;

public class Singleton {

    private static Singleton instance;

    //单例模式创建对象
    public static final Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

}
