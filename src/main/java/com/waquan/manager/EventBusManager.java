/*
 * One eagerly created instance forwards every event to greenrobot's default EventBus, so callers
 * never need a reference to the bus itself.
 */
package com.waquan.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the app's events on greenrobot's default bus, where its subscribers register.
 */
public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
