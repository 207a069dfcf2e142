/*
 * Tests for an order and its status. They cover XML escaping in toXml, line-per-field toString, a
 * JAXB round trip, and JPA storage and reload of an order with its line item and status.
 */
package com.gallerel.fuse.demo.logisticx.model;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Calendar;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.xml.bind.JAXB;

import com.gallerel.fuse.demo.logisticx.model.OrderStatus.StatusCode;

import org.junit.Test;

public class OrderTest {

    /**
     * Fills every field and uses markup characters in text, so the escaping and round-trip tests
     * have something to check.
     */
    private Order order() {
        Order order = new Order();
        order.setCustomerId(42L);
        order.setCustomerPoNumber("PO<1> & \"2\"");
        order.setOrderDate(Calendar.getInstance());
        order.setLineItem(new LineItem());
        OrderStatus status = new OrderStatus(StatusCode.ORDER_SHIPPED);
        status.setComments("'late' & <soon>");
        order.setStatus(status);
        return order;
    }

    @Test
    public void orderAndStatusWriteEscapedXml() {
        Order order = order();
        order.setOrderId(7L);
        // toXml writes only the PO number and the id, with &, <, > and double quotes escaped.
        assertEquals("<order><customerPoNumber>PO&lt;1&gt; &amp; &quot;2&quot;</customerPoNumber><orderId>7</orderId></order>", order.toXml());
        // A status built without a code defaults to ORDER_PLACED.
        assertEquals(StatusCode.ORDER_PLACED, new OrderStatus().getStatusCode());
        OrderStatus status = order.getStatus();
        status.setOrder(order);
        // The status XML nests its order's XML before the comments, and apostrophes become &apos;.
        assertEquals("<orderStatus>" + order.toXml() + "<comments>&apos;late&apos; &amp; &lt;soon&gt;</comments></orderStatus>", status.toXml());
    }

    @Test
    public void orderListsEachFieldOnItsOwnLine() {
        // toString puts each field on its own two-space-indented line and does not escape text.
        assertTrue(Arrays.asList(order().toString().split("\n")).containsAll(Arrays.asList("  customerId=42", "  customerPoNumber=PO<1> & \"2\"")));
    }

    @Test
    public void orderRoundTripsThroughJaxb() {
        StringWriter xml = new StringWriter();
        JAXB.marshal(order(), xml);
        // The test expects the marshalled root element to be named Order.
        assertTrue(xml.toString().contains("<Order>"));
        Order back = JAXB.unmarshal(new StringReader(xml.toString()), Order.class);
        assertEquals(42L, back.getCustomerId());
        assertEquals("PO<1> & \"2\"", back.getCustomerPoNumber());
        assertNotNull(back.getLineItem());
        assertEquals(StatusCode.ORDER_SHIPPED, back.getStatus().getStatusCode());
    }

    @Test
    public void storesAnOrderWithItsLineItemAndStatusAndLoadsItBack() {
        Order order = order();
        // Sets the back-reference so that the loaded status can be checked against its order.
        order.getStatus().setOrder(order);
        EntityManager em = Persistence.createEntityManagerFactory("logisticx").createEntityManager();
        em.getTransaction().begin();
        em.persist(order);
        em.getTransaction().commit();
        // Detaches everything so find must rebuild the order from stored rows and not return the
        // original.
        em.clear();
        Order stored = em.find(Order.class, order.getOrderId());
        assertNotSame(order, stored);
        assertNotNull(stored.getLineItem());
        assertEquals(42L, stored.getCustomerId());
        assertEquals("PO<1> & \"2\"", stored.getCustomerPoNumber());
        assertEquals(StatusCode.ORDER_SHIPPED, stored.getStatus().getStatusCode());
        assertEquals("'late' & <soon>", stored.getStatus().getComments());
        // The status loaded with the order points back to that same managed instance.
        assertSame(stored, stored.getStatus().getOrder());
    }
}
