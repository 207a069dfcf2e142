/*
 * A JPA entity holding one order's current state as a StatusCode plus free-text comments, linked
 * back to its Order through the ORDER_ID column. toXml wraps the order's own fragment and the
 * escaped comments in an orderStatus element.
 */
package com.gallerel.fuse.demo.logisticx.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;

import org.apache.commons.lang.StringEscapeUtils;

@Entity
public class OrderStatus {

    @Id
    @GeneratedValue
    private Long statusId;
    
    @OneToOne
    @JoinColumn(name = "ORDER_ID")
    private Order order;
    
    private StatusCode statusCode;
    private String comments;
    
    public static enum StatusCode {
        ORDER_PLACED,
        ORDER_INSTOCK,
        ORDER_AWAITINGSTOCK,
        ORDER_SHIPPED,
        ORDER_DELIVERED,
        ORDER_POSTPONED
    }
    
    /**
     * A status built this way starts at ORDER_PLACED.
     */
    public OrderStatus(){
    	setStatusCode(StatusCode.ORDER_PLACED);
    }
    
    public Long getStatusId(){return statusId;}
    public void setStatusId(Long sId){statusId = sId;}
    
    public OrderStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }
 
    public Order getOrder() {return order;}
    public void setOrder(Order order) {this.order = order;}
    

    public StatusCode getStatusCode() {return statusCode;}
	public void setStatusCode(StatusCode statusCode) {
		this.statusCode = statusCode;
	}
 
    public String getComments() {return comments;}
    public void setComments(String comments) {this.comments = comments;}

    
	/**
	 * The order must be set first, because its fragment is built before the comments.
	 */
	public String toXml() {
		String xml = "<orderStatus>"+order.toXml()+
		"<comments>"+StringEscapeUtils.escapeXml(comments)+"</comments></orderStatus>";		
		return xml;
	}    
}
