package app.bridge;

final class DriverLicense extends EmptyMessageEncoder {
    static final DriverLicense INSTANCE = new DriverLicense();
}
