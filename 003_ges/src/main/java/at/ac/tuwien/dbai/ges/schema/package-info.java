/**
 * Puts this package's XML types in the GES namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://dbai.tuwien.ac.at/proj/arte/GES", elementFormDefault = XmlNsForm.QUALIFIED)
package at.ac.tuwien.dbai.ges.schema;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
