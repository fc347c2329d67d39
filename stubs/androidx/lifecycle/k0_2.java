// Stand-in for an obfuscated AndroidX lifecycle owner type; the files call none of its members.
package androidx.lifecycle;

public interface k0_2 {
}
