package app.codec;

/** The proto field property type (Firebase's Protobuf), under this name. */
public interface DataPayloadType extends com.google.firebase.encoders.proto.Protobuf {
}
