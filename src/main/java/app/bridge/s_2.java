package app.bridge;

/** The proto field property type (Firebase's Protobuf), under this name. */
public interface s_2 extends com.google.firebase.encoders.proto.Protobuf {
}
