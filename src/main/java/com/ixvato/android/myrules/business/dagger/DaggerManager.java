/*
 * Keeps the application's single Dagger component in a static field. buildComponentAndInject must
 * run before anything calls component(), because component() returns null until it does. After
 * building the component, it injects the application and then each constant of the event,
 * condition and action type enums.
 */
package com.ixvato.android.myrules.business.dagger;

import com.ixvato.android.myrules.MyRulesApplication;
import com.ixvato.android.myrules.business.dagger.modules.AppModule;
import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.condition.Condition;
import com.ixvato.android.myrules.business.rule.event.Event;

/**
 * Holds the application's Dagger component.
 */
public class DaggerManager {

    private static final DaggerManager sInstance = new DaggerManager();

    /**
     * Static, so every caller of component() gets the same component whichever DaggerManager
     * instance built it.
     */
    private static MainComponent sComponent;

    public static DaggerManager getInstance() {
        return sInstance;
    }

    public static MainComponent component() {
        return sComponent;
    }

    public void buildComponentAndInject(MyRulesApplication application) {
        sComponent = DaggerMainComponent.builder().appModule(new AppModule(application)).build();
        sComponent.inject(application);

        // the type enums name themselves from string resources
        for (Event.Type type : Event.Type.values()) {
            // Enum constants are created by the language, not by the component, so each one must
            // be injected here. Until this runs, Action.Type's toString throws a
            // NullPointerException.
            sComponent.inject(type);
        }
        for (Condition.Type type : Condition.Type.values()) {
            sComponent.inject(type);
        }
        for (Action.Type type : Action.Type.values()) {
            sComponent.inject(type);
        }
    }
}
