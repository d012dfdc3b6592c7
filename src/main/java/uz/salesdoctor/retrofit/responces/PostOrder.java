/*
 * Order header values held in boxed types, so each reads null until set. The date setters take a
 * primitive long, so once a date is set it cannot be put back to null through them, while
 * setConsignation accepts null.
 */
package uz.salesdoctor.retrofit.responces;

public class PostOrder{
    private Boolean consignation;
    /**
     * No time unit is stated for these longs in this class; they are stored and returned
     * unchanged.
     */
    private Long consignationDate;
    private Long shipmentDate;
    private String orderNoteId;
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Boolean getConsignation() {
        return consignation;
    }

    public void setConsignation(Boolean consignation) {
        this.consignation = consignation;
    }

    public Long getConsignationDate() {
        return consignationDate;
    }

    public void setConsignationDate(long consignationDate) {
        this.consignationDate = consignationDate;
    }

    public Long getShipmentDate() {
        return shipmentDate;
    }

    public void setShipmentDate(long shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public String getOrderNoteId() {
        return orderNoteId;
    }

    public void setOrderNoteId(String orderNoteId) {
        this.orderNoteId = orderNoteId;
    }
}
