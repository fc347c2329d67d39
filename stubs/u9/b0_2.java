// Stand-in for Flutter's keyboard manager responder (R8 name u9.b0_2); the files call none of its members.
package u9;

public interface b0_2 {
}
