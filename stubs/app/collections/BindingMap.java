// Stands in for a map of session bindings by key.
package app.collections;

import java.util.HashMap;

import app.sessions.SessionBinding;

public class BindingMap extends HashMap<Object, SessionBinding> {
}
