/*
 * JPA entity that carries only a database-generated identifier and a no-argument constructor.
 */
package com.gallerel.fuse.demo.logisticx.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class LineItem {

    @Id
    @GeneratedValue
    private Long lineItemId;

    public LineItem(){    }
}
