package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnyShift complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnyShift")
public class AnyShift {
}
