// Stand-in for a Play services API handle.
package service;

public class ServiceApi {
}
