/*
 * Mutable record of what one tag scan learned about a single scanned MAC address. The boolean
 * flags start false, and the mark methods only ever set them to true; nothing here clears them.
 * The linking and rejection reasons start at NONE, and each call to a mark method replaces the
 * earlier reason, so the last call wins. toString writes every field as a key=value summary for
 * logging.
 */
package com.talvario.sdk.internal.types;

public final class TagScanMetaData {
    private boolean isDriveWellGenericTag;
    private boolean isLinkMeBeacon;
    private boolean isRequiredCompanyMatch;
    private boolean isSVRTag;
    private boolean isServiceBeacon;
    /**
     * The only value supplied at construction and the only final field; the constructor accepts
     * null without checking it.
     */
    private final String scannedMacAddress;
    /**
     * toString calls name() on this field and on reasonRejected, so both must be non-null whenever
     * the object is printed.
     */
    private TagReasonForLinking reasonSelectedForLinking = TagReasonForLinking.NONE;
    private TagReasonForRejection reasonRejected = TagReasonForRejection.NONE;
    private boolean tagIsActivated = false;

    public TagScanMetaData(String scannedMacAddress) {
        this.scannedMacAddress = scannedMacAddress;
    }

    public final TagReasonForRejection getReasonRejected() {
        return this.reasonRejected;
    }

    public final TagReasonForLinking getReasonSelectedForLinking() {
        return this.reasonSelectedForLinking;
    }

    public final String getScannedMacAddress() {
        return this.scannedMacAddress;
    }

    public final boolean getTagIsActivated() {
        return this.tagIsActivated;
    }

    public final boolean isDriveWellGenericTag() {
        return this.isDriveWellGenericTag;
    }

    public final boolean isLinkMeBeacon() {
        return this.isLinkMeBeacon;
    }

    public final boolean isRequiredCompanyMatch() {
        return this.isRequiredCompanyMatch;
    }

    public final boolean isSVRTag() {
        return this.isSVRTag;
    }

    public final boolean isServiceBeacon() {
        return this.isServiceBeacon;
    }

    public final void markDrivewellGenericTag() {
        this.isDriveWellGenericTag = true;
    }

    public final void markLinkMeBeacon() {
        this.isLinkMeBeacon = true;
    }

    /**
     * Replaces any earlier rejection reason; the value is stored as given, with no check.
     */
    public final void markLinkRejectionCause(TagReasonForRejection tagReasonForRejection) {
        this.reasonRejected = tagReasonForRejection;
    }

    public final void markMatchesRequiredCompany() {
        this.isRequiredCompanyMatch = true;
    }

    public final void markMatchesServiceBeacon() {
        this.isServiceBeacon = true;
    }

    /**
     * Stored as given and replaces any earlier linking reason; a tag can carry both a linking
     * reason and a rejection reason at once.
     */
    public final void markReasonForLinking(TagReasonForLinking tagReasonForLinking) {
        this.reasonSelectedForLinking = tagReasonForLinking;
    }

    public final void markSVRTag() {
        this.isSVRTag = true;
    }

    public final void markTagActivated() {
        this.tagIsActivated = true;
    }

    @Override
    public String toString() {
        // Positional indexes fix which value fills each key; for example tag_matches_company shows
        // isRequiredCompanyMatch, and the two reasons are printed by their enum names.
        return String.format("{scanned_mac_address=%1$s, tag_is_activated=%2$s, is_drivewell_generic_tag=%3$s, is_linkme_beacon=%4$s, tag_matches_company=%5$s, is_svr_tag=%6$s, is_service_beacon=%7$s, reason_rejected=%8$s, reason_for_linking=%9$s}", this.scannedMacAddress, Boolean.valueOf(this.tagIsActivated), Boolean.valueOf(this.isDriveWellGenericTag), Boolean.valueOf(this.isLinkMeBeacon), Boolean.valueOf(this.isRequiredCompanyMatch), Boolean.valueOf(this.isSVRTag), Boolean.valueOf(this.isServiceBeacon), this.reasonRejected.name(), this.reasonSelectedForLinking.name());
    }
}
