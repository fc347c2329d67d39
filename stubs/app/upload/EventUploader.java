// Stand-in for datatransport's Uploader type; the files call none of its members.
package app.upload;

public interface EventUploader {
}
