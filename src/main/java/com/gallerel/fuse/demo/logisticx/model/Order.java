/*
 * A JPA entity, stored under the entity name "Ord" and bound by JAXB as the root element "Order",
 * that links one line item and one status to a customer and a purchase-order number. Both links
 * are one-to-one with every cascade, so saving or deleting an order does the same to its line item
 * and its status. toXml writes a small fragment by hand that OrderStatus.toXml embeds in its own
 * output.
 */
package com.gallerel.fuse.demo.logisticx.model;

import java.util.Calendar;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@Entity(name = "Ord")
@XmlRootElement(name = "Order")
public class Order {
  
    /**
     * The provider assigns the key when the order is persisted, so it stays null until then.
     */
    @Id
    @GeneratedValue
    @Column(name="ORDER_ID")
    private Long orderId;

    private Calendar orderDate;  //you can do a Date object too
    
    /**
     * The foreign key LINEITEM_ID lives in the order's table.
     */
    @OneToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "LINEITEM_ID")
    private LineItem lineItem;  //one order has one line item
    
    private long customerId;
    
    /**
     * OrderStatus keeps its own ORDER_ID key back to the order and neither side uses mappedBy, so
     * both sides must be set to keep the two keys in step.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private OrderStatus orderStatus;
    
    private String customerPoNumber;
    
    /**
     * JPA and JAXB both need this no-argument constructor to build instances.
     */
    public Order(){    }
    
    public Long getOrderId(){return this.orderId;}
    public void setOrderId(Long id){this.orderId=id;}
    
     
    public Calendar getOrderDate() {return orderDate;}
    public void setOrderDate(Calendar orderDate) {this.orderDate = orderDate;}

    public LineItem getLineItem() {return lineItem;}
    public void setLineItem(LineItem li) {	
    	lineItem=li;
    }

    public long getCustomerId(){return customerId;}
    public void setCustomerId(long custId){customerId=custId;}
    
    /**
     * JAXB names this property "status" after the accessor, not after the field.
     */
    public OrderStatus getStatus(){return orderStatus;}
    public void setStatus(OrderStatus status){orderStatus=status;}
    
    public String getCustomerPoNumber(){return customerPoNumber;}
    public void setCustomerPoNumber(String custPoNumber){customerPoNumber=custPoNumber;}
    
    @Override
    public String toString() {
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
    
	/**
	 * Only the PO number is escaped, so characters such as & or < in it cannot break the markup;
	 * the numeric id needs no escaping.
	 */
	public String toXml() {
		// manual xml generation
		String xml = "<order><customerPoNumber>" + StringEscapeUtils.escapeXml(customerPoNumber) + "</customerPoNumber>"+
		"<orderId>"+orderId + "</orderId></order>";
		return xml;
	} 
}
