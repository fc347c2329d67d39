// Stand-in for the datatransport root message type; the files call none of its members.
package app.reports;

public class EncodableReport {
}
