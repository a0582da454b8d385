package zj.health.patient.event;

/**
 * Posted by HospitalperiheryFragment when a place is tapped: the point to centre the map on.
 */
public class LocationEvent {
    public double latitude;
    public double longitude;

    public LocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
