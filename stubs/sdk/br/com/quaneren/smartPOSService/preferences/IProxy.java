// Stand-in for the smartPOSService proxy settings AIDL type (not served by any registry).
package br.com.quaneren.smartPOSService.preferences;

public interface IProxy {
}
