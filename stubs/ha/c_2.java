// Stand-in for Firebase's analytics-connector listener (R8 name ha.c_2); the files call none of its members.
package ha;

public class c_2 {
}
