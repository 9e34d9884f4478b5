/*
 * Marker interface over MessageLiteOrBuilder, implemented by ACR38MonitorDeviceTask and its
 * Builder.
 */
package o;

public interface ACR38MonitorScanUsbBusRunnable extends
        MessageLiteOrBuilder {

}
