/*
 * Registry of lists keyed by string, with key order kept separately in keys so that
 * getMatchingClasses walks the lists in that order. getOrCreateList adds keys and empty lists on
 * demand, and both list methods lock the instance. getOrCreateDispatcher instead uses a static map
 * in PresenterRegistry2, caching one reflectively created EventDispatcher per target class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ListRegistry {
    public ArrayList keys;

    public HashMap lists;

    public synchronized ArrayList getMatchingClasses(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List list = (List) this.lists.get((String) it.next());
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ClassPair classPair = (ClassPair) it2.next();
                    // A pair matches when its first class is a supertype of cls and its second
                    // class is a subtype of cls2. For example, with cls ArrayList, a pair whose
                    // first class is List passes the first test. The contains check keeps each
                    // second class once, in first-seen order.
                    if (classPair.firstClass.isAssignableFrom(cls) && cls2.isAssignableFrom(classPair.secondClass) && !arrayList.contains(classPair.secondClass)) {
                        arrayList.add(classPair.secondClass);
                    }
                }
            }
        }
        return arrayList;
    }

    public synchronized List getOrCreateList(String key) {
        // The key is appended only if absent, so keys never holds duplicates.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        List list = (List) this.lists.get(key);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        this.lists.put(key, arrayList);
        return arrayList;
    }

    public EventDispatcher getOrCreateDispatcher(SettingCommand settingCommand) {
        Class targetClass = settingCommand.targetClass;
        // Creation needs an accessible no-argument constructor; either reflective failure is
        // rethrown as IllegalArgumentException carrying the command's text.
        EventDispatcher eventDispatcher = (EventDispatcher) PresenterRegistry2.dispatchers.get(targetClass);
        if (eventDispatcher == null) {
            try {
                eventDispatcher = (EventDispatcher) targetClass.newInstance();
                PresenterRegistry2.dispatchers.put(targetClass, eventDispatcher);
            } catch (InstantiationException e) {
                throw new IllegalArgumentException("Unable to create state strategy: " + settingCommand.toString());
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException("Unable to create state strategy: " + settingCommand.toString());
            }
        }
        return eventDispatcher;
    }
}
