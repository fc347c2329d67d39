package app.bridge;

/** The proto field property type (Firebase's Protobuf), under this name. */
public interface ProtoField extends com.google.firebase.encoders.proto.Protobuf {
}
