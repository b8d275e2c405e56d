// Stand-in for the me.goldze.mvvm framework, written from the app's calls: a message bus between screens.
// A recipient registers a callback for a class of message; send delivers the message at once, on the
// sender's thread, to every callback registered for its class.
// Recipients are held weakly; BaseActivity/BaseFragment unregister themselves and their view model when
// destroyed.
package me.goldze.mvvm.bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();
    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /** A recipient has one callback per class: registering again (a view built again) replaces it. */
    public synchronized <T> void register(Object recipient, Class<T> tClass, Consumer<T> action) {
        registrations.removeIf(r -> r.recipient.get() == recipient && r.type == tClass);
        registrations.add(new Registration(recipient, tClass, action));
    }

    @SuppressWarnings("unchecked")
    public void send(Object message) {
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            registrations.removeIf(r -> r.recipient.get() == null);
            for (Registration r : registrations) {
                if (r.type.isInstance(message)) targets.add(r);
            }
        }
        for (Registration r : targets) {
            try {
                ((Consumer<Object>) r.action).accept(message);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Drops every registration of the recipient. */
    public synchronized void unregister(Object recipient) {
        if (recipient != null) registrations.removeIf(r -> r.recipient.get() == recipient);
    }

    private static final class Registration {
        final WeakReference<Object> recipient;
        final Class<?> type;
        final Consumer<?> action;

        Registration(Object recipient, Class<?> type, Consumer<?> action) {
            this.recipient = new WeakReference<>(recipient);
            this.type = type;
            this.action = action;
        }
    }
}
