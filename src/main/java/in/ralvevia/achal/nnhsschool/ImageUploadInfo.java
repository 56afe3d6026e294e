/*
 * Record of one uploaded notice: file name, description, download URL, list name, status and
 * creation time. ImageUploadSuccessListener writes it and the display screens read it back.
 */
package in.ralvevia.achal.nnhsschool;

public class ImageUploadInfo {
    private String imageName, imageDescription, imageURL, spinnerList, status;
    // Milliseconds since the epoch.
    private Object createdTimestamp;

    public ImageUploadInfo() {
    }

    public ImageUploadInfo(String imageName, String imageDescription, String imageURL, String spinnerList, String status, Object createdTimestamp) {
        this.imageName = imageName;
        this.imageDescription = imageDescription;
        this.imageURL = imageURL;
        this.spinnerList = spinnerList;
        this.status = status;
        this.createdTimestamp = createdTimestamp;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getSpinnerList() {
        return spinnerList;
    }

    public String getStatus() {
        return status;
    }

    public Object getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * The plain cast works only when createdTimestamp holds a Long; null returns null, and any
     * other type throws ClassCastException.
     */
    public Long getCreatedTimestampLong() {
        return (Long) createdTimestamp;
    }
}
