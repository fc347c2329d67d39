package app.timing;

/** The proto field property type (Firebase's Protobuf), under this name. */
public interface BindingType extends com.google.firebase.encoders.proto.Protobuf {
}
