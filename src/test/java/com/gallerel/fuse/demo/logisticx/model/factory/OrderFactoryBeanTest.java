/*
 * Tests for the Spring factory bean that produces orders. Loaded from order-beans.xml, it yields
 * an order carrying the configured customer id and a distinct order on each lookup. Without a
 * customer id, the context refuses to start.
 */
package com.gallerel.fuse.demo.logisticx.model.factory;

import static org.junit.Assert.*;

import com.gallerel.fuse.demo.logisticx.model.Order;

import org.junit.Test;
import org.springframework.beans.InvalidPropertyException;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.GenericApplicationContext;

public class OrderFactoryBeanTest {

    @Test
    public void springHandsOutAnOrderForTheConfiguredCustomer() {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("order-beans.xml");
        Order order = context.getBean("order", Order.class);
        assertEquals(42L, order.getCustomerId());
        // Two lookups give different objects, so orders are not shared between callers.
        assertNotSame(order, context.getBean("order"));
    }

    @Test
    public void contextFailsToStartWithoutCustomerId() {
        GenericApplicationContext context = new GenericApplicationContext();
        // Registered with no properties, so customerId is never set.
        context.registerBean(OrderFactoryBean.class);
        try {
            context.refresh();
            fail();
        } catch (BeanCreationException e) {
            // The creation failure wraps an InvalidPropertyException that names the missing
            // property.
            assertEquals("customerId", ((InvalidPropertyException) e.getCause()).getPropertyName());
        }
    }
}
