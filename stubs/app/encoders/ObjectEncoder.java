// Stand-in for Firebase encoders' ObjectEncoder under the name the files use.
package app.encoders;

public interface ObjectEncoder extends Encoder {
}
