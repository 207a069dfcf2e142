/*
 * Command-line demo that builds an order from the Spring bean definition, prints it as JAXB XML,
 * as text and as status XML, then stores it with JPA and loads it back.
 */
package com.gallerel.fuse.demo.logisticx.model;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;
import javax.xml.bind.JAXB;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class OrderExample {

    public static void main(String[] args) {
        Order order = new ClassPathXmlApplicationContext("order-beans.xml").getBean("order", Order.class);
        // The first two arguments supply the customer PO number and the status comments.
        order.setCustomerPoNumber(args[0]);
        order.setLineItem(new LineItem());
        OrderStatus status = new OrderStatus();
        status.setComments(args[1]);
        order.setStatus(status);
        JAXB.marshal(order, System.out);
        status.setOrder(order);
        System.out.println(order);
        System.out.println(status.toXml());
        EntityManager em = Persistence.createEntityManagerFactory("logisticx").createEntityManager();
        em.getTransaction().begin();
        em.persist(order);
        em.getTransaction().commit();
        // Clearing detaches the order, so find reads a fresh copy from the database.
        em.clear();
        Order stored = em.find(Order.class, order.getOrderId());
        System.out.println("stored order " + stored.getOrderId() + ": " + stored.getStatus().toXml());
    }
}
