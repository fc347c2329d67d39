// Stand-in for the owner type of an atomic state holder (kotlinx-atomicfu style); the files call none of its members.
package app.plugin;

public interface HandlerOwner {
}
