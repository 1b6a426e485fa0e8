/*
 * Connects a MediaSessionCompat's platform session to in-process binder proxies so controller
 * calls reach the session's callback and session updates reach registered controller callbacks.
 * connect builds one proxy for the hidden controller interface and one for the session interface;
 * they share a listener list and the latest metadata and playback state. Reflection then swaps
 * these proxies into the session, its token and both controllers, so only controllers and
 * callbacks that use them after connect returns see this traffic. RealMediaController lets
 * MediaController's own code run against the bridged binder.
 */
package me.dorvira.dorvira;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Binder;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implements;

/**
 * Stand-in for the system's media session service, which Robolectric lacks (its sessions get a
 * no-op binder and its controllers answer from the shadow's own fields). As the service does, it
 * hands a controller's commands to the session's callback and the session's metadata and playback
 * state to the controllers' callbacks, here in-process.
 */
final class SessionBridge {

    /** Lets MediaController run its own code against the bridged session binder. */
    @Implements(MediaController.class)
    public static class RealMediaController {
    }

    static void connect(MediaSessionCompat compat) throws Exception {
        MediaSession session = (MediaSession) compat.getMediaSession();
        // The hidden interfaces are loaded by name, uninitialized, through the framework's class
        // loader, since the SDK does not expose them.
        ClassLoader loader = MediaSession.class.getClassLoader();
        Class<?> controllerType = Class.forName("android.media.session.ISessionController", false, loader);
        Class<?> sessionType = Class.forName("android.media.session.ISession", false, loader);
        Class<?> callbackType = Class.forName("android.media.session.ISessionCallback", false, loader);
        Class<?> listenerType = Class.forName("android.media.session.ISessionControllerCallback", false, loader);
        // The session's own callback stub receives forwarded controller commands directly.
        Object sessionCallback = get(session, "mCbStub");
        Binder binder = new Binder();
        // A copy-on-write list lets tell iterate while callbacks register or unregister.
        List<Object> listeners = new CopyOnWriteArrayList<>();
        // Holds what the session last set, so getMetadata and getPlaybackState answer controllers
        // that ask later.
        Object[] current = new Object[2]; // metadata, playback state

        Object controller = Proxy.newProxyInstance(loader, new Class<?>[]{controllerType}, (proxy, m, a) -> {
            switch (m.getName()) {
                case "asBinder": return binder;
                // Object methods are answered here so the proxy compares and hashes by identity.
                case "equals": return proxy == a[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return "SessionBridge controller";
                case "registerCallback": listeners.add(a[1]); return null;
                // Removal matches by asBinder() identity, not equals, against the binder passed
                // in.
                case "unregisterCallback": listeners.removeIf(l -> ((android.os.IInterface) l).asBinder() == ((android.os.IInterface) a[0]).asBinder()); return null;
                case "getMetadata": return current[0];
                case "getPlaybackState": return current[1];
                case "getPackageName": return session.getController().getPackageName();
                case "getTag": return "RapService";
                default:
            }
            // Maps the controller call to the callback name: sendCommand becomes onCommand,
            // skipToQueueItem becomes onSkipToTrack, others get "on" plus a capital, so play
            // becomes onPlay.
            String name = m.getName().equals("sendCommand") ? "onCommand" : m.getName().equals("skipToQueueItem") ? "onSkipToTrack"
                    : "on" + Character.toUpperCase(m.getName().charAt(0)) + m.getName().substring(1);
            for (Method target : callbackType.getMethods()) {
                // A target takes two more parameters than the call: pid and uid go after the first
                // argument, e.g. seekTo(x, pos) becomes onSeekTo(x, pid, uid, pos). Calls without
                // arguments are never forwarded.
                if (target.getName().equals(name) && a != null && target.getParameterCount() == a.length + 2) {
                    Object[] args = new Object[a.length + 2];
                    args[0] = a[0];
                    args[1] = Process.myPid();
                    args[2] = Process.myUid();
                    System.arraycopy(a, 1, args, 3, a.length - 1);
                    target.invoke(sessionCallback, args);
                }
            }
            // Forwarded and unknown calls both answer the zero or null default of their return
            // type.
            return none(m);
        });
        Object sessionBinder = Proxy.newProxyInstance(loader, new Class<?>[]{sessionType}, (proxy, m, a) -> {
            switch (m.getName()) {
                case "asBinder": return binder;
                case "getController": return controller;
                // The value is stored for later getters before listeners are told.
                case "setMetadata": current[0] = a[0]; tell(listenerType, listeners, "onMetadataChanged", a[0]); return null;
                case "setPlaybackState": current[1] = a[0]; tell(listenerType, listeners, "onPlaybackStateChanged", a[0]); return null;
                case "destroySession": tell(listenerType, listeners, "onSessionDestroyed"); return null;
                default: return none(m);
            }
        });
        set(session.getSessionToken(), "mBinder", controller);
        set(session, "mBinder", sessionBinder);
        set(get(session, "mController"), "mSessionBinder", controller);
        set(compat.getController().getMediaController(), "mSessionBinder", controller);
    }

    /**
     * Every listener is called once for each interface method of that name.
     */
    private static void tell(Class<?> type, List<Object> listeners, String method, Object... args) throws Exception {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method)) {
                for (Object listener : listeners) m.invoke(listener, args);
            }
        }
    }

    /**
     * Gives false or zero for boolean, int, long and float returns; any other type gets null.
     */
    private static Object none(Method m) {
        Class<?> t = m.getReturnType();
        if (t == boolean.class) return false;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        return null;
    }

    private static Object get(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's exact runtime class, so a field inherited
        // from a superclass throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void set(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    private SessionBridge() {
    }
}
