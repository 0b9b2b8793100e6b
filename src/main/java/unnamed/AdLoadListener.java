/*
 * Single callback through which renderers hand over their finished AdResponse.
 */
package unnamed;

public interface AdLoadListener {
    void onAdLoaded(AdResponse response);
}
