/*
 * A Spring FactoryBean that hands out a new Order, prefilled with the configured customer id, each
 * time one is requested. Spring calls afterPropertiesSet once the properties are injected, and
 * that check rejects a configuration whose customer id was left unset.
 */
package com.gallerel.fuse.demo.logisticx.model.factory;

import com.gallerel.fuse.demo.logisticx.model.Order;

import org.springframework.beans.InvalidPropertyException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;

public class OrderFactoryBean implements FactoryBean, InitializingBean {
	/**
	 * Zero marks the id as unset, so a real customer id of 0 cannot be configured.
	 */
	private long customerId =0L;
	
	public Object getObject() throws Exception {
		Order order = new Order();
		order.setCustomerId(getCustomerId());
		return order;
	}

	public Class getObjectType() {
		return Order.class;
	}

	/**
	 * Returning false makes each lookup get a fresh order instead of one shared instance.
	 */
	public boolean isSingleton() {
		return false;
	}

	public void afterPropertiesSet() throws Exception {
		validateConfiguration();
	}
	
	protected void validateConfiguration() {
		if(getCustomerId() == 0L){
			String customerIdErrorMsg = "The 'customerId' property is required to be populated. " +
			"Make sure to set the 'customerId' property in your Spring beans XML.";
			throw new InvalidPropertyException(Order.class,"customerId",customerIdErrorMsg);
		}
	}
	
	public long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
}
