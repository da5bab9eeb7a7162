/*
 * Start, stop, pause and resume controls for collection, each a suspend function returning Unit,
 * seen from Java with its Continuation as the parameter.
 */
package app.sensor;

public interface CollectionController {
    
    Object startCollection(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    Object stopCollection(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    Object pauseCollection(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    Object resumeCollection(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
