// Stands in for kotlinx.serialization's SerialDescriptor: a serialized type's elements.
package descriptors;

import java.util.List;

public interface SerialDescriptor {
    int getElementsCount();

    List<Object> getElementAnnotations(int index);

    Object getKind();

    String getElementName(int index);
}
