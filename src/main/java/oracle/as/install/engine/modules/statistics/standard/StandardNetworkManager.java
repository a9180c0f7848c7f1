package oracle.as.install.engine.modules.statistics.standard;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.statistics.network.Branch;
import oracle.as.install.engine.modules.statistics.network.Layer;
import oracle.as.install.engine.modules.statistics.network.Network;
import oracle.as.install.engine.modules.statistics.network.NetworkManager;
import oracle.as.install.engine.modules.statistics.network.Neuron;
import oracle.as.install.engine.modules.statistics.network.ObjectFactory;
import oracle.as.install.engine.modules.statistics.util.Eval;
import oracle.as.install.engine.modules.statistics.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Standard Network Manager
 * Manages all the API calls
 *
 */
public class StandardNetworkManager implements NetworkManager
{
    private Logger                m_logger = LogFactory.getLogger();
    /**
     * Most iterations train() runs when the acceptable error is not reached.
     */
    private static final int      MAX_TRAINING_ITERATIONS = 10000;
    /**
     * List of Networks Identified by Network ID.
     */
    private Map<Long,Network>  m_networkMap;

    public StandardNetworkManager()
    {
        m_networkMap = new HashMap<Long,Network>(2);
    }

    /**
     * Gets the network with the given network ID
     * @param id
     * @return Network with the Given Network ID
     */
    public Network getNetwork(long id)
    {
        return m_networkMap.get(id);
    }

    /**
     * Calculates the output using the network specified in the networkId
     * using the given input.
     * @param networkId
     * @param input
     * @return output values of the last layer
     */
    public double[] getOutput(long networkId, double[] input)
    {
        Network network = m_networkMap.get(networkId);
        if (network == null)
        {
            throw new IllegalArgumentException("Network with id:"+networkId+" not found.");
        }
        // The input array must be exactly as long as the network's input line count; the first
        // layer's weights are indexed by input position.
        if (network.getInputLines() != input.length)
        {
            throw new IllegalArgumentException("Input lines in the network:" +
                                               network.getInputLines()+"\nInputs in the argument:"+input.length);
        }
        // The input layer is run like any other layer. With the identity weights built by
        // getNetworkWithRandomWeights it passes the sigmoid of each input forward.
        double[] currentInput = input;
        for (Iterator<Layer> layerIterator = network.getLayer().iterator();
            layerIterator.hasNext();)
        {
            Layer currentLayer = layerIterator.next();
            
            double[] layerOutput = new double[currentLayer.getNeurons()];
            int j=0;
            //Iterate through the neurons..
            for (Iterator<Neuron> neuronIterator = currentLayer.getNeuron().iterator();
                neuronIterator.hasNext();)
            {
                Neuron currentNeuron = neuronIterator.next();
                
                double output = 0;
                // Branch i of a neuron weights input i. Each neuron therefore needs at least as
                // many branches as the previous layer has outputs.
                for (int i = 0; i < currentInput.length ; i++)
                {
                    output += currentNeuron.getBranch().get(i).getWeight() * currentInput[i];
                }
                // The sigmoid output is stored on the neuron as well as returned, because train()
                // later reads these stored outputs.
                currentNeuron.setOutput(Eval.sigmoid(output));
                layerOutput[j++] = currentNeuron.getOutput();
            }
            // This layer's outputs become the next layer's inputs. After the last layer it holds
            // the network output, one value per output neuron.
            currentInput = layerOutput;
        }
        return currentInput;
    }
    /**
     * Trains the network according to the expected output.
     * @param networkId
     * @param input Input values for which the output is to be fixed.
     * @param expectedOutput Expected output values
     * Keeps training till the error acheived is equal to or less than the
     * acceptable error specified in the network, or till
     * MAX_TRAINING_ITERATIONS iterations have run.
     */
    public void train(long networkId, double[] input, double[] expectedOutput)
    {
        Network network = m_networkMap.get(networkId);
        if (network == null)
        {
            throw new IllegalArgumentException("Network with id:" + networkId +
                                               " not found.");
        }
        if (network.getInputLines() != input.length)
        {
            throw new IllegalArgumentException("Input lines in the network:" +
                                               network.getInputLines()+
                                               "\nInputs in the argument:" +
                                               input.length);
        }
        if (network.getOutputLines() != expectedOutput.length)
        {
            throw new IllegalArgumentException("Output lines in the network:" +
                                               network.getOutputLines()+
                                               "\nOutputs in the argument:" +
                                               expectedOutput.length);
        }        
    
        //calculate the network outputs..
        double currentMeanSquareError = Double.MAX_VALUE;
        
        int iterations = 0;
        // This loop ends once the error reaches the acceptable mean square error, or after
        // MAX_TRAINING_ITERATIONS iterations when it cannot, e.g. for an expected output outside
        // the sigmoid's range (0,1).
        while (currentMeanSquareError > network.getAcceptableMeanSquareError() &&
               iterations++ < MAX_TRAINING_ITERATIONS) 
        {
            // This forward pass also refreshes each neuron's stored output, which the error and
            // weight steps below depend on.
            double[] networkOutput = getOutput(networkId, input);
            //Step 1: Back Propagation - Find Mean Square Error
            currentMeanSquareError = 0;
            for (int i = 0; i < networkOutput.length ; i++)
            {
                double error = networkOutput[i] - expectedOutput[i];
                currentMeanSquareError += (error * error);
            }
            // The mean is taken over the outputs. For example, errors of 0.1 and 0.3 give (0.01 +
            // 0.09) / 2 = 0.05.
            currentMeanSquareError = currentMeanSquareError / (double)networkOutput.length;
            //Step 2:Back Propagation - Calculate Error for Neurons
            Layer[] layers = network.getLayer().toArray(new Layer[network.getLayer().size()]); 
            Layer outputLayer = layers[layers.length-1];
            //Step 2.1 Calculate Error for:Output Considering the error values
            Iterator<Neuron> neuronIterator = outputLayer.getNeuron().iterator();
            // One derivative value, taken at the layer's weight sum, is applied to every neuron of
            // the layer.
            double weightSum = getWeightSum(outputLayer);
            int j = 0;
            while (neuronIterator.hasNext())
            {
                 Neuron currentNeuron  = neuronIterator.next();
                 double currentOutput  = currentNeuron.getOutput();
                 double expected = expectedOutput[j++];
                 // The factor -2 comes from the derivative of the squared error (output -
                 // expected)^2.
                 double delta = -2 * (expected-currentOutput) * 
                                Eval.sigmoid_differential(weightSum);
                 currentNeuron.setError(delta);
            }
            
            //Step 2.2 Calculate Error for Hidden Neurons (All except input)
            for (int i = (layers.length-2); i > 0 ; i--)
            {
                neuronIterator = layers[i].getNeuron().iterator();
                weightSum = getWeightSum(layers[i]);
                int currentLayerNeuronIndex=0;
                while (neuronIterator.hasNext())
                {
                     Neuron currentNeuron  = neuronIterator.next();
                     Layer nextLayer = layers[i+1];
                     double delta = 0;
                     Iterator<Neuron> nextLayerNeuronIterator = nextLayer.getNeuron().iterator();
                     while (nextLayerNeuronIterator.hasNext())
                     {
                        Neuron nextLayerNeuron = nextLayerNeuronIterator.next();
                        // A neuron's error collects each next-layer error, weighted by the branch
                        // that links the two neurons. The branch index equals this neuron's
                        // position in its layer.
                        delta += nextLayerNeuron.getError() *
                                 nextLayerNeuron.getBranch().get(currentLayerNeuronIndex).getWeight();
                     }
                     delta *= Eval.sigmoid_differential(weightSum);
                     currentNeuron.setError(delta);
                     currentLayerNeuronIndex++;
                }
            }
            //Step 2.3 Adjust Weights
            for (int i = 1; i < layers.length ; i++)
            {
                Iterator<Neuron> neuronIteratorForAdjust = layers[i].getNeuron().iterator();
                int neuronIndex = 0;
                while (neuronIteratorForAdjust.hasNext())
                {
                     Neuron currentNeuron  = neuronIteratorForAdjust.next();
                     Iterator<Branch> branchIterator = currentNeuron.getBranch().iterator();
                     int branchIndex = 0;
                     while (branchIterator.hasNext())
                     {
                        Branch currentBranch = branchIterator.next();
                        // This is gradient descent. With weight 0.2, error 0.5, previous output
                        // 0.4 and learning rate 0.1, the new weight is 0.2 - 0.5*0.4*0.1 = 0.18.
                        double newWeight = currentBranch.getWeight() - (
                                           (currentNeuron.getError() * 
                                            layers[i-1].getNeuron().get(branchIndex).getOutput())
                                           * network.getLearningRate());
                        
                        currentBranch.setWeight(newWeight);
                        branchIndex++;
                     }
                     neuronIndex++;
                }
            }
            m_logger.log(ODLLevel.INFO,"Training iteration complete with MSE:"+currentMeanSquareError);
        }
    }
    
    /**
     * Adds the specified network to the list of networks
     * @param network
     */
    public void publishNetwork(Network[] network)
    {
        for (int i = 0; i < network.length; i++)
        {
            // A network with an ID already in the map replaces the earlier one.
            m_networkMap.put(network[i].getId(),network[i]);
        }
    }

    /**
     * Gets the sum of all the branch weights of the neurons in a layer,
     * added once for each neuron of the layer.
     * @param layer
     * @return the summed weights
     */
    private double getWeightSum(Layer layer)
    {
        double sum = 0;
        // The outer loop makes the result N times the plain sum of all branch weights, where N is
        // the layer's neuron count. For example, 2 neurons whose weights total 0.3 give 0.6.
        for (int i = 0; i < layer.getNeurons(); i++)
        {
             for (Iterator<Neuron> neuronIterator = layer.getNeuron().iterator();
                       neuronIterator.hasNext();)
             {
                 Neuron currentNeuron = neuronIterator.next();
                 //Iterate through the Branches of each Neuron 
                 for (int j = 0 ; j < currentNeuron.getBranch().size(); j++)
                 {
                     sum += currentNeuron.getBranch().get(j).getWeight();
                 }
             }
       }
        return sum;
    }
    /**
     * Helper Function:Used to Generate a Basic Network Model for the Installer.
     * @param meanSquareError
     * @param id
     * @param inputLines
     * @param learningRate
     * @param outputLines
     * @param layerNeurons
     * @return Network with default inputs and initialized random weights except for the one in the input layer.
     */
    public Network getNetworkWithRandomWeights(double meanSquareError,
                                               long id, int inputLines, double learningRate, 
                                               int outputLines,int[] layerNeurons)
    {

        ObjectFactory factory = new ObjectFactory();
        Network network = factory.createNetwork();
        network.setAcceptableMeanSquareError(meanSquareError);
        network.setId(id);
        network.setInputLines(inputLines);
        network.setLearningRate(learningRate);
        network.setOutputLines(outputLines);
        
        // The array holds one input layer, one layer per entry of layerNeurons, and one output
        // layer. An empty layerNeurons gives just input and output layers.
        Layer[] layers = new Layer[layerNeurons.length + 2];
        
        //Input Layer
        layers[0] = factory.createLayer();
        layers[0].setId(0);
        layers[0].setInputLayer(true);
        layers[0].setInputLines(inputLines);
        layers[0].setNeurons(inputLines);
        layers[0].setPrevID(Long.MIN_VALUE);
        layers[0].setOutputLayer(false);
        layers[0].setNextID(1L);
        
        for (int i = 0; i <  layers[0].getNeurons() ; i++)
        {
            Neuron neuron = factory.createNeuron();
            
            for (int j = 0; j < layers[0].getInputLines() ; j++)
            {
                Branch branch = factory.createBranch();
                // Input neuron i has weight 1 on input i and 0 on all others. Each input therefore
                // reaches only its own neuron.
                if (i==j) //Branch Representing itself
                {
                    branch.setWeight(1);
                }
                else
                {
                    branch.setWeight(0);
                }
                neuron.getBranch().add(branch);
            }
            layers[0].getNeuron().add(neuron);
        }
        
        //Hidden Layer
        for (int i = 0; i < layerNeurons.length ; i++)
        {
            layers[i+1] = factory.createLayer();
            layers[i+1].setId(i+1);
            layers[i+1].setInputLayer(false);
            // Each layer takes as many input lines as the previous layer has neurons. That is how
            // many branches each neuron gets.
            layers[i+1].setInputLines(layers[i].getNeurons());
            layers[i+1].setNeurons(layerNeurons[i]);
            layers[i+1].setPrevID(layers[i].getId());
            layers[i+1].setOutputLayer(false);
            layers[i+1].setNextID((long) (i+2));
            
            for (int k = 0; k <  layers[i+1].getNeurons() ; k++)
            {
                Neuron neuron = factory.createNeuron();
                for (int j = 0; j < layers[i+1].getInputLines() ; j++)
                {
                    Branch branch = factory.createBranch();
                    // Starting weights are drawn between -0.5 and 0.5, so neurons do not begin
                    // identical.
                    branch.setWeight(Eval.random(-0.5,0.5));
                    neuron.getBranch().add(branch);
                }
                layers[i+1].getNeuron().add(neuron);
            }
        }
        int outputLayerIndex = layerNeurons.length+1;
        
        //Output Layer
        layers[outputLayerIndex] = factory.createLayer();
        layers[outputLayerIndex].setId(outputLayerIndex);
        layers[outputLayerIndex].setInputLayer(false);
        layers[outputLayerIndex].setInputLines(layers[outputLayerIndex-1].getNeurons());
        layers[outputLayerIndex].setNeurons(outputLines);
        layers[outputLayerIndex].setPrevID((long) (outputLayerIndex-1));
        layers[outputLayerIndex].setOutputLayer(true);
        // A next ID of 0 marks the output layer. The input layer's previous ID is Long.MIN_VALUE.
        layers[outputLayerIndex].setNextID(0L);
        for (int i = 0; i <  layers[outputLayerIndex].getNeurons() ; i++)
        {
            Neuron neuron = factory.createNeuron();
            for (int j = 0; j < layers[outputLayerIndex].getInputLines() ; j++)
            {
                Branch branch = factory.createBranch();
                branch.setWeight(Eval.random(-0.5,0.5));
                neuron.getBranch().add(branch);
            }
            layers[outputLayerIndex].getNeuron().add(neuron);
        }
        
        for (int i = 0; i < layers.length; i++)
        {
            network.getLayer().add(layers[i]);
        }
        return network;
    }
}
