// Stand-in for javax.inject's Provider under the name the files use.
package app.inject;

public interface InstanceProvider {
    Object get();
}
