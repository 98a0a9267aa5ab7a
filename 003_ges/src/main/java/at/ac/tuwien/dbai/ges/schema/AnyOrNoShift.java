package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnyOrNoShift complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnyOrNoShift")
public class AnyOrNoShift {
}
